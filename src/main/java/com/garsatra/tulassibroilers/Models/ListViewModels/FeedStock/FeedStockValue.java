package com.garsatra.tulassibroilers.Models.ListViewModels.FeedStock;

import java.io.Serializable;

public class FeedStockValue implements Serializable {
}
