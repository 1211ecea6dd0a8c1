package com.bririria.screen.dest;

import android.content.DialogInterface;

/**
 * Does nothing on OK, because MealWebChromeClient already confirms the JavaScript alert result
 * when it shows the dialog.
 */
class JsAlertOkListener2 implements DialogInterface.OnClickListener
{
    final MealWebChromeClient chrome;

    JsAlertOkListener2(MealWebChromeClient chrome)
    {
        super();
        this.chrome = chrome;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    };
}
