/*
 * Packs many unrelated deferred actions into one Runnable. The action code picks a branch in
 * run(), and target holds the object that branch casts and works on, so each code must be paired
 * with a target of the matching type or the cast throws ClassCastException. Some branches repost
 * themselves: the auto-scroll step reposts on each animation frame, the log view every second and
 * the licence check every sixty seconds. Others wrap this instance as the target of another
 * object, as code 8 does with a code-7 runnable and code 16 does with a JournalTask.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.pritanor.taptap.LicenseActivity;
import com.pritanor.taptap.MainActivity;
import com.pritanor.taptap.SetupActivity;
import com.pritanor.taptap.TapLabActivity;
import com.pritanor.taptap.TapService;

import java.util.ArrayDeque;

public final class ActionRunnable implements Runnable {
  /**
   * Selects the branch of run(); every value other than 0 through 19 falls to the default branch,
   * which treats target as an ActionDispatcher.
   */
  public final int action;
  public final Object target;

  public ActionRunnable(Object target, int type) {
    this.action = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.action) {
    case 0: {
      // One auto-scroll step: scroll the list by the ramped velocity and reschedule.
      ScrollAnimator animator = (ScrollAnimator) this.target;
      if (!animator.running) {
        return;
      }

      FadeAnimator scroller = animator.fade;
      // needsStart is consumed on the first step only: it stamps startTime and startDelay with the
      // current animation time, sets stopTime to -1 so no stop is pending, and sets stopValue to
      // 0.5.
      if (animator.needsStart) {
        animator.needsStart = false;
        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
        scroller.stopTime = -1L;
        scroller.startDelay = startTime;
        scroller.stopValue = 0.5F;
      }

      // Because && binds tighter than ||, this stops either when a stop time is set and its
      // ramp-down period has passed, or when the list can no longer scroll; clearing running makes
      // any later post return at the top.
      if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !animator.canScroll()) {
        animator.running = false;
        return;
      }

      View view = animator.targetView;
      // The first step sends one synthetic ACTION_CANCEL to the view, so a touch gesture already
      // in progress ends before programmatic scrolling takes over.
      if (animator.needsCancel) {
        animator.needsCancel = false;
        long uptime = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
        view.onTouchEvent(event);
        event.recycle();
      }

      // startDelay holds the timestamp of the previous step, and zero means start was never
      // stamped.
      if (scroller.startDelay == 0L) {
        throw new RuntimeException("Cannot compute scroll delta before calling start()");
      }

      long now = AnimationUtils.currentAnimationTimeMillis();
      float value = scroller.alphaAt(now);
      long elapsed = now - scroller.startDelay;
      scroller.startDelay = now;
      // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5. For example, 16
      // ms elapsed, v = 0.5 and peakAlpha 10 give 16 × 1 × 10 = 160, truncated to an int.
      int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * scroller.peakAlpha);
      animator.listView.scrollListBy(delta);
      // Reposts itself for the next animation frame; the loop ends only through the early returns
      // above.
      view.postOnAnimation(this);
      return;
    }

    case 1: {
      Object unused = ((ActionHandler) this.target).target;
      return;
    }

    case 2: {
      try {
        androidx.activity.ComponentActivityAccessor.superOnBackPressed((SignInHubActivity) this.target);
        return;
      } catch (IllegalStateException e) {
        // Only the exception carrying exactly this onSaveInstanceState message is swallowed; any
        // other IllegalStateException is rethrown.
        if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
          return;
        }

        throw e;
      }
    }

    case 3: {
      CancelableDialogFragment fragment = (CancelableDialogFragment) this.target;
      fragment.dismissListener.onDismiss(fragment.dialog);
      return;
    }

    // Clears the selector first so that the drawableStateChanged call runs without it.
    case 4: {
      ((BaseListView) this.target).selector = null;
      ((BaseListView) this.target).drawableStateChanged();
      return;
    }

    case 5: {
      ViewUpdater updater = (ViewUpdater) this.target;
      if (updater.pending != null) {
        updater.flush().getClass();
      }

      return;
    }

    case 6: {
      ((FragmentManager) this.target).setEnabledState(true);
      return;
    }

    case 7: {
      LicenseActivity activity = (LicenseActivity) ((ActionRunnable) this.target).target;
      int initialState = LicenseActivity.INITIAL_STATE;
      activity.refreshStatus();
      return;
    }

    case 8: {
      // Makes this runnable the target of a code-7 runnable, which unwraps target twice to reach
      // the same LicenseActivity and calls refreshStatus on the UI thread.
      ActionRunnable refresh = new ActionRunnable(this, 7);
      LicenseActivity activity = (LicenseActivity) this.target;
      activity.runOnUiThread(refresh);
      return;
    }

    case 9: {
      Object pending;
      // Takes the pending value and resets it to NOT_SET while holding mDataLock, then calls
      // setValue outside the lock.
      synchronized (((LiveData) this.target).mDataLock) {
        pending = ((LiveData) this.target).mPendingData;
        ((LiveData) this.target).mPendingData = LiveData.NOT_SET;
      }

      ((LiveData) this.target).setValue(pending);
      return;
    }

    case 10: {
      // Codes 10, 11 and 12 all refresh the MainActivity held by the ActivityTask; only code 10
      // also shows a short toast with a translated message.
      ActivityTask task = (ActivityTask) this.target;
      MainActivity activity = task.activity;
      boolean syncRunning = MainActivity.accountSyncRunning;
      activity.refreshUi();
      Toast.makeText(task.activity, Translations.translate("Premium activ\u00e9 \u2713"), 0).show();
      return;
    }

    case 11: {
      MainActivity activity = ((ActivityTask) this.target).activity;
      boolean syncRunning = MainActivity.accountSyncRunning;
      activity.refreshUi();
      return;
    }

    case 12: {
      MainActivity activity = ((ActivityTask) this.target).activity;
      boolean syncRunning = MainActivity.accountSyncRunning;
      activity.refreshUi();
      return;
    }

    // Runs the SetupActivity's timeout task directly, on whichever thread runs this runnable.
    case 13: {
      ((SetupActivity) ((RunnableDispatcher) this.target).target).timeoutTask.run();
      return;
    }

    case 14: {
      StringBuilder builder = new StringBuilder();
      ArrayDeque logBuffer = TapService.logBuffer;
      // Locks the shared log buffer while copying, so the deque cannot change under the iterator;
      // lines are joined with single newlines.
      synchronized (logBuffer) {
        for (String line : (ArrayDeque<String>) logBuffer) {
          if (builder.length() > 0) {
            builder.append('\n');
          }

          builder.append(line);
        }
      }

      // An empty log shows the translated placeholder, otherwise a translated heading line
      // followed by the log; the runnable then reposts itself every 1000 ms.
      String log = builder.toString();
      ((TapLabActivity) this.target).debugView
          .setText(log.isEmpty() ? Translations.translate("Journal : rien pour l'instant.") : Translations.translate("Journal") + "\n" + log);
      ((TapLabActivity) this.target).handler.postDelayed(this, 1000L);
      return;
    }

    case 15: {
      JournalTask task = (JournalTask) this.target;
      TapService service = (TapService) ((ActionRunnable) task.owner).target;
      // Drops results whose scope no longer matches the service's current session, so a reply tied
      // to an older session cannot act on the current one.
      if (service.tapSession.scope != task.scope) {
        return;
      }

      TapService.stopIfPremiumExpired(service);
      return;
    }

    case 16: {
      TapService service = (TapService) this.target;
      ConnectionState session = service.tapSession;
      // Runs only while a session exists, is active and the service flag is set. It refreshes the
      // licence, checks expiry, and reposts after 60000 ms only if the session is still active, so
      // the loop ends once the session goes inactive.
      if (session != null && session.active && service.sessionActive) {
        int scope = session.scope;
        LicenseManager.refreshLicense(service, new JournalTask(this, scope, 0));
        TapService.stopIfPremiumExpired(service);
        if (service.tapSession.active) {
          service.mainHandler.postDelayed(this, 60000L);
        }

        return;
      }

      return;
    }

    case 17: {
      // A null menu view or presenter means there is no menu to open, and the call returns without
      // effect.
      ActionMenuView menuView = ((Toolbar) this.target).mMenuView;
      if (menuView == null) {
        return;
      }

      ActionMenuPresenter presenter = menuView.mPresenter;
      if (presenter == null) {
        return;
      }

      presenter.showOverflowMenu();
      return;
    }

    case 18: {
      ((ApiConnectionHandler) this.target).retry();
      return;
    }

    case 19: {
      // The disconnect reason is built from the runtime class name of the logger plus a fixed
      // suffix.
      RequestPayload client = ((ApiConnectionHandler) ((CallbackDispatcher) this.target).target).logger;
      client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
      return;
    }

    default: {
      ((ActionDispatcher) this.target).sink.dispatch(new ParcelableResult(4));
      return;
    }
    }
  }

  /**
   * Always stores action 1 whatever type is passed, so this overload yields only the branch that
   * reads the handler's target.
   */
  public ActionRunnable(ActionHandler target, int type) {
    this.action = 1;
    this.target = target;
  }
}
