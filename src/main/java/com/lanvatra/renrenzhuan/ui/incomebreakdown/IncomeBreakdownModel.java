/*
 * An empty model that adds nothing to the contract's model interface.
 */
package com.lanvatra.renrenzhuan.ui.incomebreakdown;

public class IncomeBreakdownModel implements IncomeBreakdownContract.IModel {

}
