/*
 * An empty presenter that adds nothing to the contract's abstract presenter.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdown;

public class IncomeBreakdownPresenter extends IncomeBreakdownContract.AbstractPresenter {
}
