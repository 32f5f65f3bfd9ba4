/*
 * Declares an empty Serializable type with no fields, so it carries no data.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.CheckAvailableStock;

import java.io.Serializable;

public class CheckAvailableStockSuccessData implements Serializable {
}
