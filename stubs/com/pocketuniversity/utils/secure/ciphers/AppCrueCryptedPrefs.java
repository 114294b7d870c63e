// Stand-in for the maker's encrypted preferences, where sign-in stores its token; in memory.
package com.pocketuniversity.utils.secure.ciphers;

public final class AppCrueCryptedPrefs {
    private static String lastStoredToken;

    public static AppCrueCryptedPrefs getInstance() {
        return new AppCrueCryptedPrefs();
    }

    public String getLastStoredToken() {
        return lastStoredToken;
    }

    public void storeToken(String token) {
        lastStoredToken = token;
    }
}
