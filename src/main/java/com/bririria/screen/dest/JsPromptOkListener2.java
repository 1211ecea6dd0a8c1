package com.bririria.screen.dest;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/**
 * Positive-button listener for the JavaScript prompt dialog; it returns the typed text to the
 * page.
 */
class JsPromptOkListener2 implements DialogInterface.OnClickListener
{
    final MealWebChromeClient chrome;
    private final EditText input;
    private final JsPromptResult promptResult;

    JsPromptOkListener2(MealWebChromeClient chrome, EditText input, JsPromptResult result)
    {
        super();
        this.chrome = chrome;
        this.input = input;
        this.promptResult = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The text is read when OK is clicked, so edits made to the pre-filled default are
        // returned; an empty field yields an empty string.
        promptResult.confirm(input.getText().toString());
    }
}
