/*
 * Reports the language code, such as "es", of the first locale in the Context's current resource
 * configuration; getInstance builds a fresh helper on each call.
 */
package net.cyritro.libuniversiacore;

import android.content.Context;

public final class LocaleHelper {
    private final Context context;

    private LocaleHelper(Context context) {
        this.context = context;
    }

    public static LocaleHelper getInstance(Context context) {
        return new LocaleHelper(context);
    }

    public String getLocaleAppConfig(String universityId) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
