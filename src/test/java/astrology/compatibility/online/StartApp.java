/*
 * Drives the app by hand under Robolectric and asserts nothing. launch finds the launcher activity
 * and passes its intent to open, which builds the activity, stores it in top and calls settle.
 * settle runs queued work, prints the screen, then opens any activity that screen started, so open
 * and settle recurse until a screen starts none. tap finds a view by its text, first in top's
 * dialogs and then in top's window, clicks it and settles again, so one tap can lead through
 * several screens.
 */
package astrology.compatibility.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * Starts the app in Robolectric as the system would: the manifest's MAIN/LAUNCHER activity, then
 * every activity that a screen starts, printing what each screen and each showing dialog show.
 * -Dtaps=Agree,Malayalam taps the views with those texts in turn. Not part of the test run:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * The activity open built last; show, ownDialog and tap read it, and settle asks it for the
	 * next started activity.
	 */
	Activity top;

	@Test
	public void start() throws Exception {
		launch();
		String taps = System.getProperty("taps", "");
		// An unset property gives "", whose split yields one empty word that the trim check skips;
		// "Agree, Malayalam" gives two taps, "Agree" then "Malayalam".
		for (String word : taps.split(",")) {
			if (word.trim().length() > 0) {
				tap(word.trim());
			}
		}
	}

	private void launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The manifest must declare a MAIN/LAUNCHER activity in this package; otherwise info is
		// null and the next line throws.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		open(main);
	}

	private void open(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		top = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
	}

	/** Lets the main looper, its delayed messages and background tasks run, then shows the result. */
	private void settle() throws Exception {
		// Forty rounds of 100 ms move the main looper's clock on by 4 seconds in all, firing
		// delayed messages due by then, while the 50 ms real sleeps, 2 seconds in all, give
		// background threads time to post back.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
			Thread.sleep(50);
		}
		if (ShadowProcess.wasKilled(android.os.Process.myPid())) {
			// Clearing the recorded kill keeps the next settle from reporting the same kill again.
			ShadowProcess.clearKilledProcesses();
			// the screen asked for before the kill starts in a new process
			System.out.println("== the app ended its process; the system starts the next screen");
		} else {
			show();
		}
		// The returned intent is taken off the list, and an intent with no component, such as one
		// naming only an action, is not followed.
		Intent next = shadowOf(top).getNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			open(next);
		}
	}

	private void show() {
		System.out.println("== screen " + top.getClass().getSimpleName()
				+ (top.isFinishing() ? " (finished: the app is closed)" : ""));
		print(top.getWindow().getDecorView(), "   ");
		// The shown list can still hold dismissed dialogs and dialogs of earlier screens, which
		// ownDialog filters out.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (ownDialog(dialog)) {
				System.out.println("   dialog:");
				print(dialog.getWindow().getDecorView(), "     ");
			}
		}
	}

	/** A showing dialog of the screen on top. */
	private boolean ownDialog(Dialog dialog) {
		Context context = dialog.getContext();
		// Activity is itself a ContextWrapper, so the loop stops on it; other wrappers, such as
		// the themed one a dialog gets, are peeled off until an Activity or a plain context is
		// reached.
		while (context instanceof ContextWrapper && !(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return dialog.isShowing() && context == top;
	}

	private void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// A TextView with empty text prints nothing, since no later branch matches it.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ProgressWheel) {
			ProgressWheel wheel = (ProgressWheel) view;
			System.out.println(indent + "ProgressWheel: " + wheel.progress + " of 360 degrees \"" + wheel.text + "\"");
		} else if (view instanceof WebView) {
			System.out.println(indent + "WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}

	private void tap(String word) throws Exception {
		System.out.println("== tap \"" + word + "\"");
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		View found = null;
		// Dialogs are tried newest first and the screen last, so a dialog's button wins over a
		// view with the same text behind it.
		for (int i = dialogs.size() - 1; i >= 0 && found == null; i--) {
			if (ownDialog(dialogs.get(i))) {
				found = find(dialogs.get(i).getWindow().getDecorView(), word);
			}
		}
		if (found == null) {
			found = find(top.getWindow().getDecorView(), word);
		}
		if (found == null) {
			System.out.println("   nothing shows \"" + word + "\"");
			return;
		}
		found.performClick();
		settle();
	}

	private View find(View view, String word) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(word)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View hit = find(((ViewGroup) view).getChildAt(i), word);
				if (hit != null) {
					return hit;
				}
			}
		}
		return null;
	}
}
