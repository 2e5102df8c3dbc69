package app.photo.editor.core;

/**
 * The kinds of item placed on the photo: a picture (sticker, emoji) or a text.
 */
public enum StickerViewType {
    IMAGE,
    /**
     * A text item. Its touch callback carries no picture view.
     */
    TEXT
}
