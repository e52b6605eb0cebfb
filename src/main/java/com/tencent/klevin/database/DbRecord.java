/*
 * Base type for table records; subclasses such as ChunkInfo inherit its settable id.
 */
package com.tencent.klevin.database;

/**
 * A record of a DAO's table; the id of a record never stored is -1.
 */
public abstract class DbRecord {
    private int id = -1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
