// Stand-in for cn.aigestudio.wheelpicker:WheelPicker (not served): the month wheel's contract.
package com.aigestudio.wheelpicker.widgets;

public interface IWheelMonthPicker {
    int getSelectedMonth();

    void setSelectedMonth(int month);

    int getCurrentMonth();
}
