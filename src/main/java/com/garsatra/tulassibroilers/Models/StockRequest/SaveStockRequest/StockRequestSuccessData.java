/*
 * Empty Serializable type with no fields, so Gson maps no JSON keys into it.
 */
package com.garsatra.tulassibroilers.Models.StockRequest.SaveStockRequest;

import java.io.Serializable;

public class StockRequestSuccessData implements Serializable {
}
