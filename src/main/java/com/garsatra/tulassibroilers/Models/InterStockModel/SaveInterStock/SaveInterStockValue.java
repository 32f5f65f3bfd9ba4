package com.garsatra.tulassibroilers.Models.InterStockModel.SaveInterStock;

import java.io.Serializable;

public class SaveInterStockValue implements Serializable {
}
