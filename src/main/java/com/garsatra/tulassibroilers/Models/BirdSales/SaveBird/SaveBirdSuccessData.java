/*
 * Has no fields, so a parsed instance carries no data.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.SaveBird;

import java.io.Serializable;

public class SaveBirdSuccessData implements Serializable {

}
