/*
 * Holds one public position that the picker selection task reads as the row to select.
 */
package com.fongmi.android.tv.ui.adapter;

public final class ChoiceAdapter {

    public int position;
}
