/*
 * Keeps one process-wide Directory that also serves as the Dagger module, giving a component the
 * application Context and a Retrofit DirectoryApi to inject into a DirRepository. getInstance must
 * run first, because only it builds the component; until then getDirectoryComponent returns null.
 * StringRes is mutable, and api() reads baseUrl each time it runs.
 */
package net.cyritro.dyndirectory;

import android.content.Context;

import dagger.Component;
import dagger.Module;
import dagger.Provides;
import javax.inject.Named;
import net.cyritro.dyndirectory.network.api.DirectoryApi;
import net.cyritro.dyndirectory.ui.activities.mvvm.repository.DirRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class Directory {
    private static Directory instance;
    private static DirectoryComponent directoryComponent;
    private final StringRes stringRes = new StringRes();
    private final Context context;

    private Directory(Context context) {
        this.context = context;
    }

    public static synchronized Directory getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's Context is kept, as its application Context, and later
            // Contexts are ignored.
            instance = new Directory(context.getApplicationContext());
            directoryComponent = DaggerDirectory_DirectoryComponent.builder().directory(instance).build();
        }
        return instance;
    }

    public static DirectoryComponent getDirectoryComponent() {
        return directoryComponent;
    }

    public StringRes getStringRes() {
        return stringRes;
    }

    @Provides
    Context context() {
        return context;
    }

    @Provides
    @Named("ApiServicesDirNotSecured")
    DirectoryApi api() {
        return new Retrofit.Builder().baseUrl(stringRes.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(DirectoryApi.class);
    }

    @Component(modules = Directory.class)
    public interface DirectoryComponent {
        void injectDeps(DirRepository repository);
    }

    // the settings the app gives the module
    public static final class StringRes {
        public String keyame;
        public String baseUrl;

        public String getKeyame() {
            return keyame;
        }
    }
}
