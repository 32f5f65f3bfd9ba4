package com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleSyncAPI;

import java.io.Serializable;

public class BirdSaleSyncAPISuccessData implements Serializable {

}
