/*
 * Price button for 19800: it stores the price in static ADT_Setting_Meal.price, sets
 * host.retryCount to 0 and calls host.aliPaySimple.
 */
package com.bririria.screen.dest;

import android.view.View;

/**
 *  充值
 */
class MealPrice19800Click implements View.OnClickListener
{
    final ADT_Setting_Meal host;

    MealPrice19800Click(ADT_Setting_Meal host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        ADT_Setting_Meal.price = 19800.00;
        host.retryCount = 0;
        host.aliPaySimple(ADT_Setting_Meal.price);

    }
};
