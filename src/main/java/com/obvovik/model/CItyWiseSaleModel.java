/*
 * Holds one public String, null until set and readable directly or through its accessors, plus the
 * int code 1.
 */
package com.obvovik.model;

public class CItyWiseSaleModel
{
public static final int CITYWISESALE= 1;
public String amtCityWiseSale=null;

public String getAmtCityWiseSale() {
	return amtCityWiseSale;
}

public void setAmtCityWiseSale(String amtCityWiseSale) {
	this.amtCityWiseSale = amtCityWiseSale;
}

}
