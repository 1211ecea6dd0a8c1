/*
 * Price button for 1980: it stores the price in static ADT_Setting_Meal.price, sets
 * host.retryCount to 2 and calls host.aliPaySimple.
 */
package com.bririria.screen.dest;

import android.view.View;

/**
 * 充值
 */
class MealPrice1980Click implements View.OnClickListener
{
    final ADT_Setting_Meal host;

    MealPrice1980Click(ADT_Setting_Meal host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        ADT_Setting_Meal.price = 1980.00;
        host.retryCount = 2;
        host.aliPaySimple(ADT_Setting_Meal.price);

    }
};
