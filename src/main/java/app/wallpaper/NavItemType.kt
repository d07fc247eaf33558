package app.wallpaper

// Kind of a category grid cell; the ordinal is the grid's view type (tall image, square image, ad).
enum class NavItemType { LABEL, HEADER, AD }
