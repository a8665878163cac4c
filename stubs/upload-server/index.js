// Stands in for the skin upload server (UploadImage.BASE_URL, .../uploadApps/skinupload.php) and the host serving its images.
// Stores the multipart field "file" under its own filename in UPLOAD_DIR and serves it at /uploadApps/skins/<name>.
// Uses backend/node_modules (services.sh starts it with NODE_PATH set there).
const path = require('path');
const express = require('express');
const multer = require('multer');

const PORT = 1338;
const UPLOAD_DIR = process.env.UPLOAD_DIR || path.join(__dirname, '..', '..', 'run', 'uploads');

const upload = multer({
    storage: multer.diskStorage({
        destination: UPLOAD_DIR,
        filename: (req, file, done) => done(null, path.basename(file.originalname)),
    }),
});

const app = express();
app.post('/uploadApps/skinupload.php', upload.single('file'), (req, res) => {
    res.json({ success: !!req.file, file: req.file && req.file.filename, userId: req.body.userId });
});
app.use('/uploadApps/skins', express.static(UPLOAD_DIR));
app.listen(PORT, '127.0.0.1', () => console.log(`Upload stand-in on http://127.0.0.1:${PORT}/uploadApps/`));
