package app.image2
