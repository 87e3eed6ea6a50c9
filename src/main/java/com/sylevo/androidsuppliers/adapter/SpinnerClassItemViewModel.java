package com.sylevo.androidsuppliers.adapter;

/**
 * Row model of item_spinner. Its binding reads nothing from it.
 */
public class SpinnerClassItemViewModel {
}
