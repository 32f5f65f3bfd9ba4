/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.garsatra.tulassibroilers.Models.StockTransferModel.UpdateStockTransfer;

import java.io.Serializable;

public class UpdateStockTransferData implements Serializable {

}
