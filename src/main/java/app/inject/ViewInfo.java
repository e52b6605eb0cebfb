/*
 * Pairs a view id with a parent id as a value key; equal pairs give equal hash codes, e.g. viewId
 * 2 and parentId 3 give 65.
 */
package app.inject;

public final class ViewInfo {
    public int viewId;
    public int parentId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || ViewInfo.class != obj.getClass())
            return false;

        ViewInfo that = (ViewInfo) obj;
        return this.viewId == that.viewId && this.parentId == that.parentId;
    }

    @Override
    public int hashCode() {
        return viewId * 31 + parentId;
    }
}
