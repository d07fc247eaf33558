/*
 * Orders values by kind: kind 0 compares two Scope objects by their URI strings, and any other
 * kind compares byte arrays by length.
 */
package comparators;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int kind;
    public SortingComparator(int kind){
        this.kind=kind;
    }
    @Override
    public final int compare(Object obj1, Object obj2){
        switch (this.kind){
            case 0:
                Scope scope1  = (Scope)obj1;
                Scope scope2 = (Scope)obj2;
                return scope1.getScopeUri().compareTo(scope2.getScopeUri());
            default:
                byte[] bytes1 = (byte[])obj1;
                byte[] bytes2 =  (byte[])obj2;
                // Array lengths are never negative, so this subtraction cannot overflow; lengths 3
                // and 5 give -2, so the shorter array sorts first.
                return bytes1.length - bytes2.length;
        }
    }
}
