/*
 * Has no fields, so Gson ignores every key when parsing into it.
 */
package com.garsatra.tulassibroilers.Models.InterStockModel.DeleteInterStock;

import java.io.Serializable;

public class DeleteInterStockData implements Serializable {
}
