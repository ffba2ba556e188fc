/*
 * Room row for one entry holding a title and a content text.
 */
package com.tool.filetransfer17.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TurntableEntity {
    /**
     * A boxed Integer, so a new entity's id stays null until Room assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String title;
    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
