// Stands in for the BR class that the data-binding compiler generates per app: the ids of the
// bindable properties, as the binding classes use them.
package com.sylevo.androidsuppliers;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int model = 2;
}
