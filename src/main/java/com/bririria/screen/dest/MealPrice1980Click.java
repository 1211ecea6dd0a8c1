package com.bririria.screen.dest;

import android.view.View;

/**
 * 充值
 *
 * @ngname MealPrice1980Click
 */
class MealPrice1980Click implements View.OnClickListener
{
    final ADT_Setting_Meal host;

    MealPrice1980Click(ADT_Setting_Meal adt_Setting_Meal)
    {
        super();
        host = adt_Setting_Meal;
    }

    @Override
    public void onClick(View arg0)
    {
        ADT_Setting_Meal.price = 1980.00;
        host.retryCount = 2;
        host.aliPaySimple(ADT_Setting_Meal.price);

    }
};
