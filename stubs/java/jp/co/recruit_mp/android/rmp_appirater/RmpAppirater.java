// Stand-in for jp.co.recruit_mp.android.rmp_appirater.RmpAppirater (RMP-Appirater library): a small working rate prompt.
package jp.co.recruit_mp.android.rmp_appirater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Date;

/**
 * Counts app launches and, when the caller's condition agrees, asks the user to rate the app.
 */
public class RmpAppirater {

    private static final String PREFS_NAME = "rmp_appirater";
    private static final String APP_LAUNCH_COUNT = "app_launch_count";
    private static final String APP_THIS_VERSION_CODE_LAUNCH_COUNT = "app_this_version_code_launch_count";
    private static final String FIRST_LAUNCH_DATE = "first_launch_date";
    private static final String APP_VERSION_CODE = "app_version_code";
    private static final String RATE_CLICK_DATE = "rate_click_date";
    private static final String REMINDER_CLICK_DATE = "reminder_click_date";
    private static final String DO_NOT_SHOW_AGAIN = "do_not_show_again";

    /**
     * Decides from the stored counters and dates whether the rate dialog is shown at this launch.
     */
    public interface ShowRateDialogCondition {
        boolean isShowRateDialog(long appLaunchCount, long appThisVersionCodeLaunchCount, long firstLaunchDate,
                                 int appVersionCode, int previousAppVersionCode, Date rateClickDate,
                                 Date reminderClickDate, boolean doNotShowAgain);
    }

    /**
     * Texts of the rate dialog.
     */
    public static class Options {
        private final String title;
        private final String message;
        private final String rateButtonText;
        private final String rateLaterButtonText;
        private final String rateCancelButtonText;

        public Options(String title, String message, String rateButtonText, String rateLaterButtonText,
                       String rateCancelButtonText) {
            this.title = title;
            this.message = message;
            this.rateButtonText = rateButtonText;
            this.rateLaterButtonText = rateLaterButtonText;
            this.rateCancelButtonText = rateCancelButtonText;
        }
    }

    private RmpAppirater() {
    }

    /**
     * Records this launch, then shows the rate dialog if the condition returns true. The previous
     * version code is the one of the last launch (0 at the first launch); the count for this version
     * starts again when the version code changes. Dates never set are passed as null.
     */
    public static void appLaunched(Context context, ShowRateDialogCondition showRateDialogCondition, Options options) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int appVersionCode = getVersionCode(context);
        int previousAppVersionCode = prefs.getInt(APP_VERSION_CODE, 0);
        long appLaunchCount = prefs.getLong(APP_LAUNCH_COUNT, 0) + 1;
        long appThisVersionCodeLaunchCount = appVersionCode == previousAppVersionCode
                ? prefs.getLong(APP_THIS_VERSION_CODE_LAUNCH_COUNT, 0) + 1 : 1;
        long firstLaunchDate = prefs.getLong(FIRST_LAUNCH_DATE, 0);
        if (firstLaunchDate == 0) {
            firstLaunchDate = System.currentTimeMillis();
        }
        prefs.edit()
                .putInt(APP_VERSION_CODE, appVersionCode)
                .putLong(APP_LAUNCH_COUNT, appLaunchCount)
                .putLong(APP_THIS_VERSION_CODE_LAUNCH_COUNT, appThisVersionCodeLaunchCount)
                .putLong(FIRST_LAUNCH_DATE, firstLaunchDate)
                .apply();

        if (showRateDialogCondition.isShowRateDialog(appLaunchCount, appThisVersionCodeLaunchCount, firstLaunchDate,
                appVersionCode, previousAppVersionCode, getDate(prefs, RATE_CLICK_DATE),
                getDate(prefs, REMINDER_CLICK_DATE), prefs.getBoolean(DO_NOT_SHOW_AGAIN, false))) {
            showRateDialog(context, prefs, options);
        }
    }

    /**
     * Rate opens the app's store page, later records the reminder date, no thanks stops the dialog.
     */
    private static void showRateDialog(final Context context, final SharedPreferences prefs, Options options) {
        new AlertDialog.Builder(context)
                .setTitle(options.title)
                .setMessage(options.message)
                .setPositiveButton(options.rateButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putLong(RATE_CLICK_DATE, System.currentTimeMillis()).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNeutralButton(options.rateLaterButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putLong(REMINDER_CLICK_DATE, System.currentTimeMillis()).apply();
                    }
                })
                .setNegativeButton(options.rateCancelButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DO_NOT_SHOW_AGAIN, true).apply();
                    }
                })
                .show();
    }

    private static Date getDate(SharedPreferences prefs, String key) {
        long time = prefs.getLong(key, 0);
        return time == 0 ? null : new Date(time);
    }

    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
