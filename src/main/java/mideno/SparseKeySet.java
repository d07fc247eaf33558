/*
 * Holds a set of int keys in a SparseBooleanArray, filled through Builder, which appends keys and
 * then builds exactly once. Equality and hashing look only at keys in index order. On API 24 and
 * above they use the array's own equals and hashCode, and below that a manual loop.
 */
package mideno;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

public final class SparseKeySet
{
    public final SparseBooleanArray keys;

    public SparseKeySet(SparseBooleanArray keys)
    {
        this.keys = keys;
    }


    public int size()
    {
        return keys.size();
    }

    public int keyAt(int index)
    {
        // Requires 0 <= index < size().
        util.Checks.checkIndex(index, size());
        return keys.keyAt(index);
    }

    public static final class Builder
    {
        public final SparseBooleanArray keys;
        public boolean built;

        public Builder()
        {
            keys = new SparseBooleanArray();
        }

        public void add(int key)
        {
            // Adding after build fails this check, because the built set shares this same array.
            util.Checks.checkState(!built);
            // The array keeps its keys sorted. Append is cheapest when keys come in ascending
            // order, and a repeated key is stored only once.
            keys.append(key, true);
        }

        public SparseKeySet build()
        {
            // A second build is rejected, so only one set ever holds the array.
            util.Checks.checkState(!built);
            built = true;
            return new SparseKeySet(keys);
        }
    }

    @Override
    public boolean equals(@Nullable Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof SparseKeySet))
        {
            return false;
        }

        SparseKeySet that = (SparseKeySet) o;
        if (util.Util.SDK_INT >= 24)
        {
            return keys.equals(that.keys);
        }
        else
        {
            // Values are never compared, only the key at each index.
            if (size() != that.size())
            {
                return false;
            }
            for (int index = 0; index < size(); index++)
            {
                if (keyAt(index) != that.keyAt(index))
                {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        if (util.Util.SDK_INT >= 24)
        {
            return keys.hashCode();
        }
        else
        {
            // Starts from the size, so keys {3, 5} give 2, then 31*2+3 = 65, then 31*65+5 = 2020.
            int hashCode = size();
            for (int index = 0; index < size(); index++)
            {
                hashCode = 31 * hashCode + keyAt(index);
            }
            return hashCode;
        }
    }
}
