/*
 * ORM row for the disk_cache table, where each field maps to a column through its Column
 * annotation. An entry can carry a file path, inline text and inline bytes, plus an etag, a hit
 * count, modify and access times and an expiry. The getters and setters only read and write the
 * public fields.
 */
package app.cache;

import java.util.Date;

import sjm.xuitls.db.annotation.Column;
import sjm.xuitls.db.annotation.Table;

/**
 * 磁盘缓存的ORM
 */
@Table(name="disk_cache")
public final class DiskCacheEntry {
    /**
     * The UNIQUE property on key asks the table to hold at most one row per key, so a key
     * identifies an entry.
     */
    @Column(name="key", property = "UNIQUE")
    public String key; // 唯一key
    @Column(name="path")
    public String path; // 文件路径
    @Column(name="textContent")
    public String textContent;
    @Column(name="bytesContent")
    public byte[] bytesContent;
    @Column(name="etag")
    public String etag; // 文件校验值
    @Column(name="hits")
    public long hits; // 命中次数
    /**
     * lastModify is a Date, while lastAccess and expires are plain longs, so the two kinds of time
     * are stored differently.
     */
    @Column(name="lastModify")
    public Date lastModify; // 最后修改时间
    @Column(name="lastAccess")
    public long lastAccess; // 最后访问时间
    /**
     * Defaults to Long.MAX_VALUE, the largest long, so any long timestamp compared against an
     * unset expiry is smaller or equal.
     */
    @Column(name="expires")
    public long expires = Long.MAX_VALUE; // 过期时间

    public byte[] getBytesContent() {
        return bytesContent;
    }

    public String getEtag() {
        return etag;
    }

    public long getExpires() {
        return expires;
    }

    public long getHits() {
        return hits;
    }

    public String getKey() {
        return key;
    }

    public Date getLastModify() {
        return lastModify;
    }

    public String getPath() {
        return path;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setBytesContent(byte[] bytesContent) {
        this.bytesContent = bytesContent;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setHits(long hits) {
        this.hits = hits;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastAccess(long lastAccess) {
        this.lastAccess = lastAccess;
    }

    public void setLastModify(Date lastModify) {
        this.lastModify = lastModify;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
