/*
 * A process-wide singleton holding one replaceable PageProvider, which tells this module which
 * Activity class to start for file analysis. The provider stays null until setPageProvider is
 * called, and the getter returns whatever was set last.
 */
package unnamed;

import android.app.Activity;

/** Holds the pages that the app hands in to this module. */
public final class ModuleProvider {
    private static final ModuleProvider INSTANCE = new ModuleProvider();
    private PageProvider pageProvider;

    public static ModuleProvider getInstance() {
        return INSTANCE;
    }

    public PageProvider getPageProvider() {
        return pageProvider;
    }

    public void setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
    }

    /** Implemented by the app, which owns the pages. */
    public interface PageProvider {
        Class<? extends Activity> getFileAnalysisActivity();
    }
}
