/*
 * Names the AvailableMedVacStock table and its six columns, and holds one row of it as public
 * fields. AvailableMedVacStockValueSQL builds its SQL from these constants and copies rows into
 * and out of these fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.AvailableMedVacStock;

public class AvailableMedVacStockSQL {
    public static final String TABLE = "AvailableMedVacStock";
    // Table columns
    public static final String KEY_ID = "AvailableMedVacStockId";
    public static final String KEY_MedVacStock_Farm = "AvailableMedVacStockFarm";
    public static final String KEY_MedVacStock_Farm_Code = "AvailableMedVacStockFarmCode";
    public static final String KEY_MedVacStock_Item_Code = "AvailableMedVacStockItemCode";
    public static final String KEY_MedVacStock_Item_Description = "AvailableMedVacStockItemDescription";
    public static final String KEY_MedVacStock_Stock = "AvailableMedVacStock";

    public int availableMedVacStockId;
    public String availableMedVacStockFarm;
    public String availableMedVacStockFarmCode;
    public String availableMedVacStockItemCode;
    public String availableMedVacStockItemDescription;
    /**
     * The stock amount is kept as text, not as a number, both here and in the reads that fill it
     * with getString.
     */
    public String availableMedVacStock;
}
