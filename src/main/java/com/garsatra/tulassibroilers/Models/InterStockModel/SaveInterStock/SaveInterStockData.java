/*
 * Declares no fields, so any JSON object parsed into it loses all its content.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock;

import java.io.Serializable;

public class SaveInterStockData  implements Serializable {
}
