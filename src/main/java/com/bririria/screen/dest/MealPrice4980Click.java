/*
 * Price button for 4980: it stores the price in static ADT_Setting_Meal.price, sets
 * host.retryCount to 1 and calls host.aliPaySimple.
 */
package com.bririria.screen.dest;

import android.view.View;

/**
 * 充值
 */
class MealPrice4980Click implements View.OnClickListener
{
    final ADT_Setting_Meal host;

    MealPrice4980Click(ADT_Setting_Meal host)
    {
        super();
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        ADT_Setting_Meal.price = 4980.00;
        host.retryCount = 1;
        host.aliPaySimple(ADT_Setting_Meal.price);

    }
};
