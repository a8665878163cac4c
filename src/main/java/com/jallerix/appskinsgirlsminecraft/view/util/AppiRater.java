package com.jallerix.appskinsgirlsminecraft.view.util;

import android.content.Context;

import com.jallerix.appskinsgirlsminecraft.R;

import java.util.Date;

import jp.co.recruit_mp.android.rmp_appirater.RmpAppirater;

/**
 * Clase encargada de la creación de mensaje pop up para invitar a los usuarios a valorar la aplicación
 */
public class AppiRater {
    Context context;

    public AppiRater(Context context) {
        this.context = context;
    }

    /**
     * Registers this launch with RmpAppirater, which decides from its launch counters whether to
     * show the rating dialog.
     */
    public void contentAppirater() {

        String tittle = context.getString(R.string.title_rate_skins);
        String message_rate = context.getString(R.string.message_rate);


        // The condition gets the stored counters and dates; returning true shows the dialog with
        // the five strings below as title, message and the rate, remind-later and no-thanks
        // buttons.
        RmpAppirater.appLaunched(context, new RmpAppirater.ShowRateDialogCondition() {
            @Override
            public boolean isShowRateDialog(long appLaunchCount, long appThisVersionCodeLaunchCount, long firstLaunchDate, int appVersionCode, int previousAppVersionCode, Date rateClickDate, Date reminderClickDate, boolean doNotShowAgain) {
                //Solo se muestra si aún no se ha valorado, no se pidió no volver a mostrarlo y se ha lanzado al menos 3 veces
                return rateClickDate == null && !doNotShowAgain && appLaunchCount >= 3;
            }
        }, new RmpAppirater.Options(
                tittle,
                message_rate,
                context.getString(R.string.rate_skins),
                context.getString(R.string.remind_me_later_skins),
                context.getString(R.string.no_thanks_skins)
        ));
    }
}
