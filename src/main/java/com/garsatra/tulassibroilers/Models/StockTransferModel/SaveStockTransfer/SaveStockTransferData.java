/*
 * Declares an empty Serializable type that holds no values.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.SaveStockTransfer;

import java.io.Serializable;

public class SaveStockTransferData implements Serializable {
}
