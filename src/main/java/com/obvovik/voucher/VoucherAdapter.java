/*
 * Declares an empty class with no fields or methods.
 */
package com.obvovik.voucher;

public class VoucherAdapter {
}
