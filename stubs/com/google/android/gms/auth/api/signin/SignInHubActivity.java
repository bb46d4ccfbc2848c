// Stand-in for Google Sign-In (play-services-auth, a sign-in service that cannot be had here):
// the activity that GoogleSignInClient.getSignInIntent opens (the manifest declares it). It closes
// at once with the account that the system property "stubs.signin.account" names (an e-mail
// address; the optional "stubs.signin.name" gives the display name, else the part before the @),
// or with RESULT_CANCELED when it is not set. The id is derived from the address; each sign-in
// gets a new id token when the options asked for one.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInHubActivity extends Activity {
    static final String EXTRA_WANTS_ID_TOKEN = "stand_in.wants_id_token";
    static final String EXTRA_ID = "stand_in.id";
    static final String EXTRA_EMAIL = "stand_in.email";
    static final String EXTRA_NAME = "stand_in.name";
    static final String EXTRA_ID_TOKEN = "stand_in.id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("stubs.signin.account");
        if (email == null || email.trim().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            email = email.trim();
            String id = Long.toString(UUID.nameUUIDFromBytes(("google:" + email)
                    .getBytes(StandardCharsets.UTF_8)).getMostSignificantBits() & Long.MAX_VALUE);
            Intent result = new Intent()
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_NAME, displayName(email));
            if (getIntent().getBooleanExtra(EXTRA_WANTS_ID_TOKEN, false)) {
                result.putExtra(EXTRA_ID_TOKEN, UUID.randomUUID().toString());
            }
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static String displayName(String email) {
        String name = System.getProperty("stubs.signin.name");
        if (name != null && !name.trim().isEmpty()) {
            return name.trim();
        }
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }
}
