/*
 * Declares no fields, so a deserialized instance holds no values.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.UpdateBirdSales;

import java.io.Serializable;

public class UpdateBirdSalesSuccessData implements Serializable {

}
