/*
 * Lists the categories and maps each one to its title string resource; the when has no else
 * branch, so a new constant without a title fails to compile.
 */
package app.wallpaper

import com.ar.canvas.painting.draw.R

enum class CategoryType {
    ANIME, CHARACTERS, ANIMALS, FLOWERS, ARCHITECTURE, CUTENESS, FURNITURE, CUISINE;

    companion object {
        fun titleRes(type: CategoryType): Int = when (type) {
            ANIME -> R.string.anime_text
            CHARACTERS -> R.string.characters_text
            ANIMALS -> R.string.animals_text
            FLOWERS -> R.string.flower_text
            ARCHITECTURE -> R.string.architecture_text
            CUTENESS -> R.string.cuteness_text
            FURNITURE -> R.string.furniture_text
            CUISINE -> R.string.cuisine_text
        }
    }
}
