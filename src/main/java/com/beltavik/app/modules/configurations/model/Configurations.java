/*
 * Holds the app's configuration: feature switches, social sign-in rows, drawer modules, language
 * header pairs, intro entries, a currency and a WhatsApp number. The class has no setters, so its
 * fields are filled from outside it, and each getter returns its field unchanged.
 */
package com.beltavik.app.modules.configurations.model;

import java.util.List;

/** The configuration document ConfigurationManager reads (Gson, field names = JSON keys). */
public class Configurations {
    private Configs configs;
    private List<SocialAuthItem> socialAuthItem;
    private List<ModulesItem> modules;
    private List<LocaleHeaderItem> localizationHeaderLocale;
    private List<String> introResList;
    private String currency;
    private String whatsAppNumber;

    /**
     * Like every getter here, this returns null when the field was never filled.
     */
    public Configs getConfigs() { return configs; }

    public List<SocialAuthItem> getSocialAuthItem() { return socialAuthItem; }

    public List<ModulesItem> getModules() { return modules; }

    public List<LocaleHeaderItem> getLocalizationHeaderLocale() { return localizationHeaderLocale; }

    public List<String> getIntroResList() { return introResList; }

    public String getCurrency() { return currency; }

    public String getWhatsAppNumber() { return whatsAppNumber; }

    /** Language code (key) to the value sent in the language header. */
    public static class LocaleHeaderItem {
        /**
         * key is a language code and value is what goes in the language header for it.
         */
        private String key;
        private String value;

        public String getKey() { return key; }

        public String getValue() { return value; }
    }
}
