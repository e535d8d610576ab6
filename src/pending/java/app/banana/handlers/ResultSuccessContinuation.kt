package app.banana.handlers
