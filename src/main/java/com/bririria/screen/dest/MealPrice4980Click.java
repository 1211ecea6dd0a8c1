package com.bririria.screen.dest;

import android.view.View;

/**
 * 充值
 *
 * @ngname MealPrice4980Click
 */
class MealPrice4980Click implements View.OnClickListener
{
    final ADT_Setting_Meal host;

    MealPrice4980Click(ADT_Setting_Meal adt_Setting_Meal)
    {
        super();
        host = adt_Setting_Meal;
    }

    @Override
    public void onClick(View arg0)
    {
        ADT_Setting_Meal.price = 4980.00;
        host.retryCount = 1;
        host.aliPaySimple(ADT_Setting_Meal.price);

    }
};
