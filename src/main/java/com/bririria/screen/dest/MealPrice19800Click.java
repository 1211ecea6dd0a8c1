package com.bririria.screen.dest;

import android.view.View;

/**
 *  充值
 *
 * @ngname MealPrice19800Click
 */
class MealPrice19800Click implements View.OnClickListener
{
    final ADT_Setting_Meal host;

    MealPrice19800Click(ADT_Setting_Meal adt_Setting_Meal)
    {
        super();
        host = adt_Setting_Meal;
    }

    @Override
    public void onClick(View arg0)
    {
        ADT_Setting_Meal.price = 19800.00;
        host.retryCount = 0;
        host.aliPaySimple(ADT_Setting_Meal.price);

    }
};
