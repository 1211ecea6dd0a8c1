package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

class JsPromptOkListener2 implements DialogInterface.OnClickListener
{
    final MealWebChromeClient chrome;
    private final EditText input;
    private final JsPromptResult promptResult;

    JsPromptOkListener2(MealWebChromeClient chrome, EditText text, JsPromptResult result)
    {
        super();
        this.chrome = chrome;
        this.input = text;
        this.promptResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String value = input.getText().toString();
        promptResult.confirm(value);
    }
}
