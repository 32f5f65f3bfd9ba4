/*
 * An empty class: it declares no fields and no methods.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class AvailalbeMedVacStockList {
}
