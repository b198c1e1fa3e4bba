/*
 * No-argument action bound to a SearchAppsFragment and an app that flips the app's lock state
 * through the home view model: a locked app is unlocked and an unlocked app is locked. When the
 * fragment reports missing permissions, nothing is toggled and the onUnlocked callback runs
 * instead.
 */
package app.util;

import com.dortalor.begamob.fingerprintapplock.ui.model.ItemApp;

public final class ToggleLockAction extends KotlinLambda implements Function0 {
    public final SearchAppsFragment owner;
    public final ItemApp app;
    public final Function0<Unit> onUnlocked;

    public ToggleLockAction(SearchAppsFragment owner, ItemApp app, Function0<Unit> onUnlocked) {
        super(0);
        this.owner = owner;
        this.app = app;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public final Object invoke() {
        int i = SearchAppsFragment.zeroIndex;
        SearchAppsFragment owner = this.owner;
        if (!owner.hasMissingPermissions()) {
            ItemApp app = this.app;
            if (app.isLocked()) {
                owner.getHomeViewModel().unlock(app);
            } else {
                owner.getHomeViewModel().lock(app);
            }
        } else {
            this.onUnlocked.invoke();
        }
        return Unit.INSTANCE;
    }
}
