/*
 * Has no fields, setters or getters, so its instances hold no state.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Category;

import java.io.Serializable;

public class CategoryValue implements Serializable {
}
