/*
 * Declares an empty Serializable type; there are no fields or methods to fill.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.DeleteStockTransfer;

import java.io.Serializable;

public class DeleteStockTransferData implements Serializable {
}
