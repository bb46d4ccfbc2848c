/*
 * Stand-in for the card payment service's client: the app hands it the entered card and sends the
 * token it gets back to the backend's add-card. The payment service cannot be reached here, so
 * this turns the card into a token on the device. It takes no payment and keeps nothing; the
 * token carries the card's brand and last four digits, which is all the backend stand-in keeps.
 */
package payment;

import java.util.Calendar;
import java.util.UUID;

public final class CardTokenizer {

    private CardTokenizer() {
    }

    /**
     * A token such as "tok_VISA_1a2b3c4d5e6f4242" for a card of 12 to 19 digits whose expiry
     * month has not passed; otherwise an IllegalArgumentException saying what the service refused.
     */
    public static String createToken(String number, int expMonth, int expYear, String cvc) {
        String digits = number == null ? "" : number.replace(" ", "");
        if (!digits.matches("[0-9]{12,19}")) throw new IllegalArgumentException("Invalid card number");
        if (expMonth < 1 || expMonth > 12) throw new IllegalArgumentException("Invalid expiry month");
        Calendar now = Calendar.getInstance();
        int year = expYear < 100 ? 2000 + expYear : expYear;
        if (year * 12 + expMonth < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw new IllegalArgumentException("The card has expired");
        }
        if (cvc == null || !cvc.matches("[0-9]{3,4}")) throw new IllegalArgumentException("Invalid security code");
        return "tok_" + brand(digits) + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12)
                + digits.substring(digits.length() - 4);
    }

    private static String brand(String digits) {
        switch (digits.charAt(0)) {
            case '4': return "VISA";
            case '5': return "MASTERCARD";
            case '3': return "AMEX";
            default: return "CARD";
        }
    }
}
