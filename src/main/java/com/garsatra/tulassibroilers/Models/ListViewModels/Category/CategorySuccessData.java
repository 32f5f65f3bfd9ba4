/*
 * Declares no fields or methods, so Gson maps it to an empty JSON object.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Category;

import java.io.Serializable;

public class CategorySuccessData implements Serializable {
}
