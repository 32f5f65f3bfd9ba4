/*
 * Empty Serializable type, so parsing JSON into it keeps nothing.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.UpdateInterStock;

import java.io.Serializable;

public class UpdateInterStockData implements Serializable {
}
